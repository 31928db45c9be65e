/*
 * Dialog that offers four share targets in a two-column grid and hands the chosen one to the Umeng
 * share SDK. newInstance stores the title, link, image URL and text in the arguments bundle.
 * onCreateDialog reads them back and builds the grid from a string array and four icons. A tap
 * dismisses the dialog, packs the content and calls share. The outcome comes back through
 * shareListener, which shows a message for success, failure or cancel.
 */
package com.belderen.parent.toolbox.dialog.share;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.client.library.adapter.BaseRecyclerAdapter;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.toolbox.dialog.BaseDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享dialog，只列出微信和QQ两个平台
 */
public class ShareDialog extends BaseDialog {


    public static final String KEY_SHARE_TITLE = "share_title";
    public static final String KEY_SHARE_URL = "share_url";
    public static final String KEY_SHARE_IMAGE_URL = "share_image_url";
    public static final String KEY_SHARE_CONTENT = "share_content";
    private String shareUrl;
    private String shareImageUrl;
    private String shareContent;
    private String shareTitle;

    /**
     * Create the dialog through this method, because onCreateDialog reads all four values from the
     * arguments and fails when no bundle is set. Any value may be null or empty, and the click
     * handler picks the form of the content from that.
     */
    public static ShareDialog newInstance(String shareTitle, String shareUrl, String shareImageUrl, String shareContent) {
        ShareDialog shareDialog = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SHARE_TITLE, shareTitle);
        bundle.putString(KEY_SHARE_URL, shareUrl);
        bundle.putString(KEY_SHARE_IMAGE_URL, shareImageUrl);
        bundle.putString(KEY_SHARE_CONTENT, shareContent);
        shareDialog.setArguments(bundle);
        return shareDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        shareUrl = getArguments().getString(KEY_SHARE_URL);
        shareImageUrl = getArguments().getString(KEY_SHARE_IMAGE_URL);
        shareContent = getArguments().getString(KEY_SHARE_CONTENT);
        shareTitle = getArguments().getString(KEY_SHARE_TITLE);
        final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.text_share)
                .customView(R.layout.share_dialog_layout, true)
                .build();
        // Without the custom view, the dialog is returned with an empty body.
        if (dialog.getCustomView() != null) {
            List<ShareItem> items = new ArrayList<>();
            String[] itemTitles = getActivity().getResources().getStringArray(R.array.share_items);
            // Icons pair with titles by index, so the share_items array should hold at most four
            // entries, in the same order the position switch below assumes: QQ, QZONE, WEIXIN,
            // WEIXIN_CIRCLE.
            int[] itemIconRes = {
                    R.drawable.ic_share_qq,
                    R.drawable.ic_share_zone,
                    R.drawable.ic_share_wechat,
                    R.drawable.ic_share_friends};
            for (int i = 0, length = itemTitles.length; i < length; i++) {
                ShareItem shareItem = new ShareItem();
                shareItem.setTitle(itemTitles[i]);
                shareItem.setIconRes(itemIconRes[i]);
                items.add(shareItem);
            }
            RecyclerView recyclerView = (RecyclerView) dialog.getCustomView().findViewById(R.id.recycler_view);
            recyclerView.setHasFixedSize(true);
            // Two columns, so the four entries lay out as a two-by-two grid.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            CustomShareAdapter adapter = new CustomShareAdapter(getActivity());
            adapter.setItems(items);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The dialog closes on every tap, before the share starts.
                    dialog.dismiss();
                    ShareAction shareAction = new ShareAction(getActivity());
                    // QQ is set up front as the default, and a position outside 0 to 3 keeps it.
                    // The same callback serves every tap.
                    shareAction.setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(shareListener);
                    UMImage shareImage;
                    // A null or empty image URL falls back to the bundled app logo as the picture.
                    if (TextUtils.isEmpty(shareImageUrl)) {
                        shareImage = new UMImage(getActivity(), R.drawable.ic_about_logo);
                    } else {
                        shareImage = new UMImage(getActivity(), shareImageUrl);
                    }
                    // With no link, the share is plain text plus the image. With a link, it
                    // becomes a web card whose title, thumbnail and description come from the
                    // arguments, and the text then appears only as the description.
                    if (TextUtils.isEmpty(shareUrl)) {
                        shareAction.withText(shareContent)
                                .withMedia(shareImage);
                    } else {
                        UMWeb umWeb = new UMWeb(shareUrl);
                        umWeb.setTitle(shareTitle);
                        umWeb.setThumb(shareImage);
                        umWeb.setDescription(shareContent);
                        shareAction.withMedia(umWeb);
                    }
                    // Positions follow the grid order: 0 QQ, 1 QZONE, 2 WEIXIN, 3 WEIXIN_CIRCLE.
                    switch (position) {
                        case 0:
                            shareAction.setPlatform(SHARE_MEDIA.QQ);
                            break;
                        case 1:
                            shareAction.setPlatform(SHARE_MEDIA.QZONE);
                            break;
                        case 2:
                            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                            break;
                        case 3:
                            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            break;
                    }
                    shareAction.share();
                }
            });
            recyclerView.setAdapter(adapter);
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Created along with the dialog object, so it already exists when a tap builds a share. Each
     * outcome shows one message, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            showMessage(R.string.text_share_success);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            showMessage(R.string.text_share_failure);
            // The error text goes to the debug log, tagged with this class's simple name.
            Logger.d(ShareDialog.this.getClass().getSimpleName(), throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            showMessage(R.string.text_share_cancel);
        }
    };
}
