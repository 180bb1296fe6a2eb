/*
 * A serializable holder for a test username and password; both start null and change only through
 * the setters.
 */
package com.bravinex.cyhshop.test;

import java.io.Serializable;

/**
 * Test account read from the build info's extra data (JSON).
 */
public class TestHookInfo implements Serializable {
    private String testUsername;
    private String testPassword;

    public String getTestUsername() {
        return testUsername;
    }

    public String getTestPassword() {
        return testPassword;
    }

    public void setTestUsername(String testUsername) {
        this.testUsername = testUsername;
    }

    public void setTestPassword(String testPassword) {
        this.testPassword = testPassword;
    }
}
