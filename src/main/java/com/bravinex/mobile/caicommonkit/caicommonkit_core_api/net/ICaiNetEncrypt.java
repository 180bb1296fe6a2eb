/*
 * Signs request params for a protocol from a list of tokens, and encrypts a single string.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

import java.util.List;

public interface ICaiNetEncrypt {

    void signParams(@NonNull CaiNetProtocol protocol, @NonNull List<String> paramToken);

    String encrypt(@NonNull String input);
}
