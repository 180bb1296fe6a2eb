/*
 * Pairs view callbacks for upload results, customer-service data and progress with the presenter
 * calls that produce them; the presenter answers through IVIew.
 */
package com.bravinex.cyhshop.common.h5;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.bean.response.CustomerServiceBean;
import com.bravinex.cyhshop.common.bean.UploadPhotoBean;

import java.util.List;

public class OtherH5Contract {

    interface IVIew extends YCIBaseView {

        void onUploadSuccess(List<UploadPhotoBean> uploadPhotoBeans);

        void showCustomerService(CustomerServiceBean data);

        void onProgress(int progress);
    }

    /**
     * Each presenter call is asynchronous and reports back through IVIew.
     */
    interface Ipresent {
        void uploadPhoto(String imgPath);
        void loadCustomerService();
    }

}
