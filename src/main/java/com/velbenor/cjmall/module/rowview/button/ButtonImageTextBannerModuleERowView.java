/*
 * Shows one row of up to five image-and-text tiles, driven by a list of content tuples. setData
 * hides every slot, then shows one slot per entry in a fixed slot order. For each entry it sizes
 * the image from the display width split by the entry count, loads the image, optionally shows the
 * title, and builds an analytics model kept at the same index. The layout's data binding routes
 * taps to onClick, which maps the view id to an index and hands that entry and its model to
 * itemClick. itemClick reports the click and opens the link in a web view, so setData must run
 * before any tap.
 */
package com.velbenor.cjmall.module.rowview.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ButtonImageTextBannerModuleERowBinding;

import java.util.ArrayList;

/**
 * 로우 뷰 : 버튼 > 버튼 E. 이미지 + TEXT (5)
 */
public class ButtonImageTextBannerModuleERowView extends LinearLayout {

    private ButtonImageTextBannerModuleERowBinding mBinding;
    private Context mContext;

    private String mHometabId;
    /**
     * Holds the caller's list itself, not a copy. onClick indexes into it directly.
     */
    private ArrayList<ButtonImageTextBannerModel.ContentsApiTuple> contentsList;
    /**
     * Kept index-aligned with contentsList: entry i's model is at position i. The list is rebuilt
     * on every setData call.
     */
    private ArrayList<GAModuleModel> mGAModuleModelList;

    public ButtonImageTextBannerModuleERowView(Context context) {
        this(context, null);
    }

    public ButtonImageTextBannerModuleERowView(Context context,
                                               AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonImageTextBannerModuleERowView(Context context,
                                               AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        initView();
    }

    /**
     * Example: a 1080px display with 5 entries gives 216.0 per tile, and ratio 0.8 rounds to 173.
     * A ratio of 0 yields 0, which setData treats as leaving the image height alone.
     */
    private int getImageHeight(float ratio, int count) {
        float width = (float) CommonUtil.getDisplayWidth(mContext) / count;
        return Math.round(width * ratio);
    }

    // 화면을 count 개로 나눈 너비에 맞춰 이미지 높이를 비율대로 환산
    private int getImageHeight(int imageHeight, int imageWidth, int count) {
        // Integer arithmetic throughout. Example: height 200, width 300, count 5 on 1080px gives
        // 1080/5=216, then 200*216/300=144. An imageWidth of 0 throws ArithmeticException.
        return imageHeight * (CommonUtil.getDisplayWidth(mContext) / count) / imageWidth;
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Registering this view as the binding's rowView variable lets click handlers declared in
        // the layout call onClick.
        this.mBinding = DataBindingUtil.inflate(layoutInflater, AppResources.layout.view_button_image_text_banner_module_e_row, this, true);
        this.mBinding.setRowView(this);
    }

    public void itemClick(final ButtonImageTextBannerModel.ContentsApiTuple contentsApiTuple, final GAModuleModel gaModel) {
        // The ecommerce hit gets the raw content URL. Navigation uses the URL combined with the
        // home-tab click code through appendRpic.
        String path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

        gaModel
                .sendModuleEventTag("버튼", null, "페이지이동", "click", contentsApiTuple.clickCd)
                .sendModuleEcommerce(contentsApiTuple.contLinkUrl);
        NavigationUtil.gotoWebViewActivity(mContext, CommonUtil.appendRpic(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd), path);
    }

    // 레이아웃에서 데이터 바인딩으로 연결되는 클릭 핸들러
    public void onClick(View v) {
        // Ids not listed here are ignored. A tapped slot's index must already exist in both lists,
        // which setData guarantees because it only shows slots it filled.
        if ( v.getId() == AppResources.id.first_contents_layout ) {
            itemClick(contentsList.get(0), mGAModuleModelList.get(0));
        } else if ( v.getId() == AppResources.id.second_contents_layout ) {
            itemClick(contentsList.get(1), mGAModuleModelList.get(1));
        } else if ( v.getId() == AppResources.id.third_contents_layout ) {
            itemClick(contentsList.get(2), mGAModuleModelList.get(2));
        } else if ( v.getId() == AppResources.id.fourth_contents_layout ) {
            itemClick(contentsList.get(3), mGAModuleModelList.get(3));
        } else if ( v.getId() == AppResources.id.fifth_contents_layout ) {
            itemClick(contentsList.get(4), mGAModuleModelList.get(4));
        }
    }

    public void setData(ButtonImageTextBannerModel.ModuleApiTuple moduleApiTupleModel, ArrayList<ButtonImageTextBannerModel.ContentsApiTuple> contentsList,
                        String hometabId, float ratio, boolean isTitle) {
        mHometabId = hometabId;

        // Every slot is hidden first, so a call with fewer entries than the previous one leaves no
        // stale tiles visible.
        mBinding.layout2.setVisibility(GONE);
        mBinding.layout5.setVisibility(GONE);
        mBinding.layout6.setVisibility(GONE);
        mBinding.layout3.setVisibility(GONE);
        mBinding.layout1.setVisibility(GONE);

        int resultHeight = getImageHeight(ratio, contentsList.size());

        this.contentsList = contentsList;

        // The order of this list decides which slot shows entry i: entry 0 goes to layout2, entry
        // 1 to layout5, and so on. imageList and textList must follow the same order, and more
        // than five entries would index past the end.
        ArrayList<View> list = new ArrayList<View>();
        list.add(mBinding.layout2);
        list.add(mBinding.layout5);
        list.add(mBinding.layout6);
        list.add(mBinding.layout3);
        list.add(mBinding.layout1);

        ArrayList<ImageView> imageList = new ArrayList<ImageView>();
        imageList.add(mBinding.icon2);
        imageList.add(mBinding.icon4);
        imageList.add(mBinding.icon5);
        imageList.add(mBinding.icon3);
        imageList.add(mBinding.icon1);

        ArrayList<TextView> textList = new ArrayList<TextView>();
        textList.add(mBinding.title2);
        textList.add(mBinding.title4);
        textList.add(mBinding.title5);
        textList.add(mBinding.title3);
        textList.add(mBinding.title1);

        // The model list is reused and cleared rather than replaced, which keeps its indices in
        // step with the new contents list.
        if (this.mGAModuleModelList == null) {
            this.mGAModuleModelList = new ArrayList<GAModuleModel>();
        } else {
            this.mGAModuleModelList.clear();
        }

        for (int i=0; i<contentsList.size(); i++) {
            GAModuleModel gaModuleModel = new GAModuleModel();
            gaModuleModel
                    .setModuleEventTagData(moduleApiTupleModel, contentsList.get(i), this.mHometabId, null)
                    .setGALinkTpNItemInfo(moduleApiTupleModel, contentsList.get(i))
                    .setModuleEcommerceProductName(this.mHometabId, contentsList.get(i).contLinkMatrNm);

            this.mGAModuleModelList.add(gaModuleModel);

            list.get(i).setVisibility(VISIBLE);
            // The accessibility description is built from a string resource formatted with the
            // entry's text.
            list.get(i).setContentDescription(String.format(getContext().getString(AppResources.string.description_show_button), contentsList.get(i).contVal));
            // A computed height of 0, coming from a zero ratio, keeps the image view's layout
            // height as it is.
            if ( resultHeight != 0 ) {
                ViewGroup.LayoutParams imageParams = imageList.get(i).getLayoutParams();
                imageParams.height = resultHeight;
                imageList.get(i).setLayoutParams(imageParams);
            }

            // Loads the second image URL field with the default_mo drawable supplied.
            ImageLoader.loadImage(imageList.get(i), contentsList.get(i).contImgFileUrl2,
                    ContextCompat.getDrawable(this.mContext, AppResources.drawable.default_mo));

            // isTitle applies to every slot: either every shown tile gets its text, or every title
            // is hidden.
            if ( isTitle ) {
                textList.get(i).setVisibility(VISIBLE);
                textList.get(i).setText(contentsList.get(i).contVal);
            } else {
                textList.get(i).setVisibility(GONE);
            }
        }
    }
}
