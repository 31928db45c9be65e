package com.belderen.parent.home.contract;

import com.belderen.parent.home.model.entity.BannersEntity;

import java.util.List;

/**
 * Declares the home banner view, which shows a banner list, progress, failures and messages. The
 * view is handed a BannerClickListener through setBannerClickListener and reports taps to it.
 */
public class BannerContract {

    public interface BannerView {
        void showBanners(List<BannersEntity> bannerList);

        void hideProgress();

        void showFailure(int errCode, String msg);

        void showMessage(String msg);

        void setBannerClickListener(BannerClickListener bannerClickListener);
    }

    /**
     * 主页轮播图点击接口
     */
    public interface BannerClickListener {
        void onBannerTap();

        /**
         * Carries the tapped banner's position, whereas onBannerTap passes no position.
         */
        void onBannerTapAt(int position);
    }
}
