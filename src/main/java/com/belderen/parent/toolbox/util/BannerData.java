/*
 * Supplies fixed display data. buildBannerItems pairs each banner image URL with the title at the
 * same index in a new BannerItem list, and getGuideImages returns three mipmap ids in a fixed
 * order.
 */
package com.belderen.parent.toolbox.util;

import android.content.Context;

import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.banner.model.BannerItem;

import java.util.ArrayList;
import java.util.Calendar;

public class BannerData {
    public static String [] testTitles = new String[]{"这是测试测试"};
    public static String [] bannerImageUrls = new String[]{"http://photocdn.sohu.com/tvmobilemvms/20150907/144159406950245847.jpg"};

    public static ArrayList<BannerItem> buildBannerItems(){
        ArrayList<BannerItem> items = new ArrayList<BannerItem>();
        // The loop runs over bannerImageUrls but also indexes testTitles. testTitles therefore
        // needs at least as many entries, or the loop throws ArrayIndexOutOfBoundsException. With
        // one entry in each array, it yields one item.
        for (int i = 0; i < bannerImageUrls.length; i++){
            BannerItem item = new BannerItem();
            item.imageUrl = bannerImageUrls[i];
            item.title = testTitles[i];
            items.add(item);
        }
        return items;
    }

    public static String getTimeLabel(Context context){
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.HOUR_OF_DAY);

        return null;
    }

    //引导页的图片
    public  static ArrayList<Integer> getGuideImages(){
        // A new list is built on each call, so a caller may change it without affecting other
        // callers.
        ArrayList<Integer> guideImages = new ArrayList<Integer>();
        guideImages.add(R.mipmap.guide_image_1);
        guideImages.add(R.mipmap.guide_image_2);
        guideImages.add(R.mipmap.guide_image_3);
        return guideImages;
    }
}
