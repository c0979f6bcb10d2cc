/*
 * Immutable serializable record of a tpid key, its expiry as a long, a status string and a renewal
 * count, with equality, hashing and toString over all four. TPIDReceiver compares the renewal
 * count with the stored count to decide whether an incoming TPID replaces the stored one.
 */
package com.jalbevik.mobile.sdk;

import java.io.Serializable;

class TPID implements Serializable {

    private static final long serialVersionUID = 6181447609083632814L;


    private String key;
    private long expirationDate;
    private String status;
    private int timesRenewed;

    public TPID(String key, long expirationDate,String status, int timesRenewed){
        this.key=key;
        this.expirationDate=expirationDate;
        this.status=status;
        this.timesRenewed=timesRenewed;
    }

    /**
     * Leaves status null; equals and hashCode treat a null status as matching only another null.
     */
    public TPID(String key, long expirationDate,  int timesRenewed){
        this.key=key;
        this.expirationDate=expirationDate;
        this.timesRenewed=timesRenewed;
    }

    public String getKey() {
        return key;
    }

    public long getExpirationDate() { return expirationDate; }

    public String getStatus() { return status; }

    public int getTimesRenewed() { return timesRenewed; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TPID)) return false;

        TPID tpid = (TPID) o;

        if (expirationDate != tpid.expirationDate) return false;
        if (timesRenewed != tpid.timesRenewed) return false;
        if (key != null ? !key.equals(tpid.key) : tpid.key != null) return false;
        if (status != null ? !status.equals(tpid.status) : tpid.status != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        // Folds the 64-bit expiry into an int by XORing its high and low halves, so
        // 0x0000000100000002 becomes 1 ^ 2 = 3.
        result = 31 * result + (int) (expirationDate ^ (expirationDate >>> 32));
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + timesRenewed;
        return result;
    }

    @Override
    public String toString() {
        return "TPID{" +
                "key='" + key + '\'' +
                ", expirationDate=" + expirationDate +
                ", status='" + status + '\'' +
                ", timesRenewed=" + timesRenewed +
                '}';
    }
}
