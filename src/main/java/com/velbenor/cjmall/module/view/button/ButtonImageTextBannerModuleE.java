/*
 * Shows image-and-text banner buttons as rows of up to five in a vertical RecyclerView. setData
 * groups the item list into at most three rows and loads the secondary image of the first item.
 * When that load completes, it derives an image size ratio from the image's shape, its density and
 * the screen, and only then calls setView to attach a new adapter. Until then the RecyclerView has
 * no adapter, and when grouping yields no rows no image is requested at all. The load listener
 * captures the grouped rows and the title flag.
 */
package com.velbenor.cjmall.module.view.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.adapter.ButtonImageTextBannerModuleEAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ButtonImageTextBannerEBinding;

import java.util.ArrayList;

/**
 * 이미지 텍스트 배너 E
 */
public class ButtonImageTextBannerModuleE extends BaseModule {
    private final static String TAG = "ButtonImageTextBannerModuleE";

    /**
     * Items per row; combined with MAX_COLUMN_LINE below, setData shows at most fifteen items.
     */
    private static final int COLUMN_COUNT = 5;
    private static final int MAX_COLUMN_LINE = 3;

    private ButtonImageTextBannerEBinding mBinding;

    public ButtonImageTextBannerModuleE(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View moduleView = layoutInflater.inflate(AppResources.layout.module_button_image_text_banner_e, null);

        mBinding = DataBindingUtil.bind(moduleView);

        addModule(moduleView);
    }

    /**
     * Reached only from the load callback. Each call creates a new adapter and layout manager, and
     * the adapter receives the grouped rows, the tab id, the title flag and the computed ratio.
     */
    private void setView(ButtonImageTextBannerModel.ModuleApiTuple moduleApiTuple, ArrayList<ArrayList<ButtonImageTextBannerModel.ContentsApiTuple>> contentsArrayList, String titleDisplay, float imageDimenRatio) {
        boolean isTitleLineVisibility = "Y".equalsIgnoreCase(titleDisplay);
        mBinding.container.setVisibility(View.VISIBLE);

        ButtonImageTextBannerModuleEAdapter adapter = new ButtonImageTextBannerModuleEAdapter(getContext(), moduleApiTuple, contentsArrayList, mHomeTabId, isTitleLineVisibility, imageDimenRatio);
        mBinding.recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
    }

    public void setData(ButtonImageTextBannerModel buttonImageTextBannerEModelTuple, String homeTabId) {
        mHomeTabId = homeTabId;
        setTitleModel(new TitleModel(buttonImageTextBannerEModelTuple, homeTabId));
        setTopBlankModel(new TopBlankModel(buttonImageTextBannerEModelTuple.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(buttonImageTextBannerEModelTuple.moduleApiTuple));

        ArrayList<ButtonImageTextBannerModel.ContentsApiTuple> rowList = new ArrayList<>();
        ArrayList<ArrayList<ButtonImageTextBannerModel.ContentsApiTuple>> contentsArrayList = new ArrayList<>();

        int listSize = buttonImageTextBannerEModelTuple.contApiTupleList.size();
        OShoppingLog.DEBUG_LOG(TAG, "listSize :" + listSize);
        // A remainder of one would leave a row holding a single item, so that item is dropped: 11
        // items become 10, filling two rows of five.
        if (listSize % COLUMN_COUNT == 1) {
            listSize--;
        }

        // For example, 16 items first drop to 15 through the rule above, and 20 items are cut here
        // to 15.
        if (listSize > MAX_COLUMN_LINE * COLUMN_COUNT) {
            listSize = COLUMN_COUNT * MAX_COLUMN_LINE;
        }

        // Items fill rows of five in list order; 7 items give one full row here and a row of two
        // after the loop.
        for (int count = 0; count < listSize; count++) {
            rowList.add(buttonImageTextBannerEModelTuple.contApiTupleList.get(count));
            if (rowList.size() >= COLUMN_COUNT) {
                contentsArrayList.add(rowList);
                rowList = new ArrayList<>();
            }
        }

        // The loop only stores full rows, so a partial last row is added here.
        if (rowList.size() > 0) {
            contentsArrayList.add(rowList);
        }

        // 타이틀 설정
        String isTitleLine = buttonImageTextBannerEModelTuple.moduleApiTuple.titleDisplay;
        // The divider follows the titleDisplay flag; setView evaluates the same flag again for the
        // adapter.
        boolean isTitleLineVisibility = "Y".equalsIgnoreCase(isTitleLine);
        if (isTitleLineVisibility) {
            mBinding.divider.setVisibility(View.VISIBLE);
        } else {
            mBinding.divider.setVisibility(View.GONE);
        }

        // 스크린 비율 계산하여 이미지 가로 비율만큼의 세로 비율을 가져옴
        // 스크린 비율에서 타이틀이 표시되어야하면 그만큼 제외
        String contimgFileUrl_2 = contentsArrayList.isEmpty() ? null : contentsArrayList.get(0).get(0).contImgFileUrl2;

        // In this code setView runs only from onLoadingComplete; the started and cancelled
        // callbacks do nothing.
        ImageLoader.DrawableLoadListener drawableLoadListener = new ImageLoader.DrawableLoadListener() {
            @Override
            public void onLoadingStarted(String imageUrl) {

            }

            @Override
            public void onLoadingComplete(String imageUrl, Bitmap bitmap) {
                // With a null bitmap the ratio stays 0 and setView still runs, so the rows get
                // bound with a zero ratio.
                float imageDimenRatio = 0;
                if (bitmap != null) {
                    // Height over width of the loaded image, e.g. 400 wide and 200 high gives 0.5.
                    float imageRatio = (float) (bitmap.getHeight()) / bitmap.getWidth();
                    float screeRatio = CommonUtil.getScreenWidthRatio();

                    // 기준 xxxhdpi 기준으로 만들었고 다른 밀도에서는 기준이미지 대비 얼만큼의 비율인지 구함 ( 이미지 사이즈가 줄은 만큼 비율이 있음 ) ( 기준 xxxhdpi : 1.0, xxhdpi : 0.75, xhdpi : 0.5, hdpi : 0.375 )
                    float deviceDensityRatio = CommonUtil.getDeviceDensityRatio();

                    // DENSITY_XXXHIGH is 640, so a bitmap tagged 480 gives 0.75 and one tagged 640
                    // gives 1.0.
                    float bitmapOffsetScreenRatio = (float) bitmap.getDensity() / DisplayMetrics.DENSITY_XXXHIGH; // 실제 가져온 이미지와 기준이미지 ( xxxhdpi ) 간의 해상도 비율을 구함
                    // For example, imageRatio 0.5 with a bitmap factor of 0.75 and a device factor
                    // of 1.0 gives 0.375.
                    float imageOffsetScreenRatio = (imageRatio * bitmapOffsetScreenRatio) * (deviceDensityRatio);
                    imageDimenRatio = imageOffsetScreenRatio;

                    if (isTitleLineVisibility) {
                        imageDimenRatio = (screeRatio) * imageOffsetScreenRatio;
                    } else {
                        // When titleDisplay is not "Y", the title height is taken off the screen
                        // ratio first: with a screen ratio of 1.0, a 144 px title and a 1440 px
                        // screen this gives 0.9, and 0.9 × 0.375 = 0.3375.
                        float offsetScreeRatio = screeRatio - ((float) getResources().getDimensionPixelSize(com.velbenor.R.dimen.button_image_text_e_title_height) / CommonUtil.getScreenWidth());
                        imageDimenRatio = (offsetScreeRatio) * imageOffsetScreenRatio;
                    }
                }
                setView(buttonImageTextBannerEModelTuple.moduleApiTuple, contentsArrayList, isTitleLine, imageDimenRatio);
            }

            @Override
            public void onLoadingCancelled(String imageUrl) {

            }
        };

        // With no rows no image is requested, so setView never runs and the container keeps its
        // previous visibility.
        if (!contentsArrayList.isEmpty()) {
            ImageLoader.loadDrawableToSimpleTarget(drawableLoadListener, contimgFileUrl_2, 0, 0);
        }

        // 모듈 타입 표시
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleCd = buttonImageTextBannerEModelTuple.getModuleType();
            // The debug code goes into the title view, and only while that view is empty.
            if (CommonUtil.isTextViewEmpty(mBinding.title) && !TextUtils.isEmpty(moduleCd)) {
                mBinding.title.setText(moduleCd);
                mBinding.title.setVisibility(View.VISIBLE);
            }
        }
    }
}
