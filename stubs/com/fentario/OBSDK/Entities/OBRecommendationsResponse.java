// Stand-in for the Outbrain SDK's recommendations response.
package com.fentario.OBSDK.Entities;

import java.util.ArrayList;
import java.util.List;

public class OBRecommendationsResponse {
    private final ArrayList<OBRecommendation> all;

    public OBRecommendationsResponse(List<OBRecommendation> all) {
        this.all = new ArrayList<OBRecommendation>(all);
    }

    public ArrayList<OBRecommendation> getAll() {
        return all;
    }
}
