/*
 * Serializable value object holding one tpid, a map of string interest values and a global opt-in
 * flag that starts true. Callers fill the map through the live reference the getter returns, and
 * equality and hashing cover all three fields.
 */
package com.jalbevik.mobile.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

class JalbeVikInterest implements Serializable {
    private static final long serialVersionUID = 6181447609083632813L;

    private String tpid;
    private Map<String, String> interestValueList;
    private Boolean globalOptin;


    public JalbeVikInterest() {
        // The map is created here and no setter replaces it, which is why equals and hashCode use
        // it without a null check.
        this.interestValueList = new HashMap<String, String>();
        this.globalOptin = true;
    }

    public void setTpid(String tpid) {
        this.tpid = tpid;
    }

    public Map<String, String> getInterestValueList() {
        return interestValueList;
    }

    public Boolean getGlobalOptin() {
        return globalOptin;
    }

    public void setGlobalOptin(Boolean globalOptin) {
        this.globalOptin = globalOptin;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so an instance of a subclass is never equal to a plain JalbeVikInterest.
        if (o == null || getClass() != o.getClass()) return false;

        JalbeVikInterest that = (JalbeVikInterest) o;

        if (globalOptin != null ? !globalOptin.equals(that.globalOptin) : that.globalOptin != null) return false;
        if (!interestValueList.equals(that.interestValueList)) return false;
        if (tpid != null ? !tpid.equals(that.tpid) : that.tpid != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = tpid != null ? tpid.hashCode() : 0;
        result = 31 * result + interestValueList.hashCode();
        result = 31 * result + (globalOptin != null ? globalOptin.hashCode() : 0);
        return result;
    }
}
