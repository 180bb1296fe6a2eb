/*
 * Supplies a freshly generated Bundle each time generate is called.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5;

import android.os.Bundle;

public interface ICaiH5BundleProvider {
    Bundle generate();
}
