/*
 * Serializable session token string with an optional expiry instant; the one-argument constructor
 * leaves the expiry null.
 */
package com.jalbevik.mobile.sdk;

import java.io.Serializable;
import java.util.Date;

class SessionToken implements Serializable{
    private String token;
    private Date validBeforeDate;

    public SessionToken(String token){
        this.token=token;
    }
    public SessionToken(String token, Date validBeforeDate){
        this.token=token;
        this.validBeforeDate=validBeforeDate;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Date getValidBeforeDate() {
        return validBeforeDate;
    }

    public void setValidBeforeDate(Date validBeforeDate) {
        this.validBeforeDate = validBeforeDate;
    }

    public boolean isValid(){
        Date today = new Date();
        // A token is valid only strictly before its expiry; a null expiry counts as invalid, so a
        // token built without a date is never valid.
        return getValidBeforeDate()==null? false: today.before(getValidBeforeDate());
    }
}
