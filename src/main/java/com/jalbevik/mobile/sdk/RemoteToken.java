/*
 * Describes a token request: a TPID, an app id, a request time and a set of additional
 * identifiers. Identifiers live in a HashSet, so equal IdNameValue pairs are stored once, and they
 * are handed out as a fresh list copy. equals and hashCode cover all four fields, while toString
 * leaves out the identifiers.
 */
package com.jalbevik.mobile.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RemoteToken implements Serializable {

    /**
     * Initialized eagerly so add, set and get never see a null set.
     */
    private Set<IdNameValue> additionalID = new HashSet<IdNameValue>();
    private String tpid;
    private String appId;
    private long requestedDate;

    /**
     * Replaces all current identifiers, and duplicates in the list collapse to one; a null list
     * throws NullPointerException after the set has already been cleared.
     */
    public void setAdditionalID(List<IdNameValue> additionalId) {
        additionalID.clear();
        additionalID.addAll(additionalId);
    }

    public void addAdditionalID(IdNameValue idNameValue) {
        additionalID.add(idNameValue);
    }

    /**
     * Returns a copy, so changing the list does not change this token; the order follows HashSet
     * iteration and is not guaranteed.
     */
    public List<IdNameValue> getAdditionalID() {
        List<IdNameValue> list = new ArrayList<IdNameValue>(additionalID);
        return list;
    }

    public String getTpid() {
        return tpid;
    }

    public void setTpid(String tpid) {
        this.tpid = tpid;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public long getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(long requestedDate) {
        this.requestedDate = requestedDate;
    }

    @Override
    public String toString() {
        return "RemoteToken{" +
                "tpid=" + tpid +
                ", appId=" + appId +
                ", requestedDate=" + requestedDate +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RemoteToken that = (RemoteToken) o;

        if (requestedDate != that.requestedDate) return false;
        if (!additionalID.equals(that.additionalID)) return false;
        if (appId != null ? !appId.equals(that.appId) : that.appId != null) return false;
        if (tpid != null ? !tpid.equals(that.tpid) : that.tpid != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = tpid != null ? tpid.hashCode() : 0;
        result = 31 * result + additionalID.hashCode();
        result = 31 * result + (appId != null ? appId.hashCode() : 0);
        // Folds the 64-bit time into 32 bits by XORing its halves; for example, 2^32 + 5 gives 1 ^
        // 5 = 4.
        result = 31 * result + (int) (requestedDate ^ (requestedDate >>> 32));
        return result;
    }
}
