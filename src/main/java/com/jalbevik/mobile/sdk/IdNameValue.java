/*
 * Pairs an identifier name with a value and stores the name in lowercase, so names set through the
 * constructor or setter match regardless of input case in equals, hashCode and hash sets such as
 * RemoteToken's.
 */
package com.jalbevik.mobile.sdk;

import java.io.Serializable;

public class IdNameValue implements Serializable{

    private String idName;
    private String idValue;

    public IdNameValue() {
    }

    public IdNameValue(String name, String value) {
        idName = toLowerCaseName(name);
        idValue = value;

    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String name) {
        idName = toLowerCaseName(name);
    }

    /**
     * Lowercases with the default locale; null, empty and whitespace-only names are returned
     * unchanged, e.g. "GAID" becomes "gaid" while "  " stays "  ".
     */
    private static String toLowerCaseName(String name) {
        return name != null && !name.trim().equals("") ? name.toLowerCase() : name;
    }

    public String getIdValue() {
        return idValue;
    }

    public void setIdValue(String value) {
        idValue = value;
    }

    /**
     * Combines name then value, treating null as 0, so with both null the result is 59 * (59 * 7)
     * = 24367; it covers the same two fields equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 59 * hash + (this.idName != null ? this.idName.hashCode() : 0);
        hash = 59 * hash + (this.idValue != null ? this.idValue.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final IdNameValue other = (IdNameValue) obj;
        if ((this.idName == null) ? (other.idName != null) : !this.idName.equals(other.idName)) {
            return false;
        }
        if ((this.idValue == null) ? (other.idValue != null) : !this.idValue.equals(other.idValue)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "IdNameValue{" + "idName=" + idName + ", idValue=" + idValue + '}';
    }
}
