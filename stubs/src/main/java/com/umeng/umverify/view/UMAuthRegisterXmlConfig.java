// Stand-in for Umeng one-key verify (com.umeng.umverify), not served: a carrier sign-in service, a plain stand-in that answers one-key login is unavailable.
package com.umeng.umverify.view;

/** The caller's own layout for the auth page. That page never opens here, so the layout is taken and not used. */
public class UMAuthRegisterXmlConfig {
    private UMAuthRegisterXmlConfig() {
    }

    public static class Builder {
        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig();
        }
    }
}
