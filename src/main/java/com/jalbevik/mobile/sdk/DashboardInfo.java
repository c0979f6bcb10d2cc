/*
 * Carries six dashboard counts as nullable Integers with getters and setters.
 * JASONResponseConverter fills it from the dashboard response, reading each value as an Integer
 * from the JSON field of the same name.
 */
package com.jalbevik.mobile.sdk;

import java.io.Serializable;

public class DashboardInfo implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable across builds while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 6181447609083632815L;
    /**
     * Boxed Integer, so a count can be null when built or set directly; callers that unbox a null
     * count get NullPointerException.
     */
    private Integer optouts;
    private Integer optoutsAll;
    private Integer interests;
    private Integer interestsAll;
    private Integer participatingCompanies;
    private Integer adNetworks;

    public DashboardInfo(Integer optouts, Integer optoutsAll, Integer interests, Integer interestsAll, Integer participatingCompanies, Integer adNetworks) {
        this.optouts = optouts;
        this.optoutsAll = optoutsAll;
        this.interests = interests;
        this.interestsAll = interestsAll;
        this.participatingCompanies = participatingCompanies;
        this.adNetworks = adNetworks;
    }

    public Integer getOptouts() {
        return optouts;
    }

    public void setOptouts(Integer optouts) {
        this.optouts = optouts;
    }

    public Integer getOptoutsAll() {
        return optoutsAll;
    }

    public void setOptoutsAll(Integer optoutsAll) {
        this.optoutsAll = optoutsAll;
    }

    public Integer getInterests() {
        return interests;
    }

    public void setInterests(Integer interests) {
        this.interests = interests;
    }

    public Integer getInterestsAll() {
        return interestsAll;
    }

    public void setInterestsAll(Integer interestsAll) {
        this.interestsAll = interestsAll;
    }

    public Integer getParticipatingCompanies() {
        return participatingCompanies;
    }

    public void setParticipatingCompanies(Integer participatingCompanies) {
        this.participatingCompanies = participatingCompanies;
    }

    public Integer getAdNetworks() {
        return adNetworks;
    }

    public void setAdNetworks(Integer adNetworks) {
        this.adNetworks = adNetworks;
    }
}
