/*
 * Connects a banner view to BannersModel. The constructor registers the presenter as the view's
 * click listener. A tap at a position fetches the head banners for that position, and the result
 * goes back to the view as banners, a message or a failure. Each request's Disposable is collected
 * in a shared CompositeDisposable, and onBannerTap clears that set, which cancels any fetch still
 * in flight.
 */
package com.belderen.parent.home.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.home.contract.BannerContract;
import com.belderen.parent.home.model.BannersModel;
import com.belderen.parent.home.model.entity.BannersEntity;

import java.util.List;

/**
 * 轮播图展示点击事件
 */
public class BannerPresenter implements BannerContract.BannerClickListener {

    private final BannerContract.BannerView view;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Registration happens in the constructor, so the presenter receives taps as soon as it
     * exists; a null view throws here.
     */
    public BannerPresenter(BannerContract.BannerView view) {
        this.view = view;
        view.setBannerClickListener(this);
    }

    @Override
    public void onBannerTapAt(int position) {
        // Every tap starts a new request and earlier ones are not cancelled first, so several can
        // be in flight and each result reaches the view as it arrives.
        BannersModel.fetchHeadBanners(position)
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {

                        // Assumes the stream emits BannersEntity; any other type would throw
                        // ClassCastException at this cast.
                        BannersEntity bannersEntity = (BannersEntity) o;
                        handleBanners(bannersEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the progress indicator is hidden; no message or status
                        // reaches the view.
                        view.hideProgress();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    public void handleBanners(BannersEntity entity) {

                        if (entity.isSuccess()) {

                            List<BannersEntity.BannerEntity> bannerEntities = entity.getData();
                            // A successful response with an empty list is shown as the server
                            // message instead of as zero banners; getData must be non-null here.
                            if (bannerEntities.size() == 0) {

                                view.showMessage(entity.getMsg());
                            } else {

                                view.showBanners(entity.getData());
                            }

                        } else {

                            view.showFailure(entity.getStatus(), entity.getMsg());
                        }

                    }
                });
    }

    @Override
    public void onBannerTap() {

        if (disposables != null && !disposables.isDisposed()) {
            // clear disposes the collected subscriptions but, unlike dispose, leaves the container
            // open so later taps can still add theirs.
            disposables.clear();
        }
    }
}
