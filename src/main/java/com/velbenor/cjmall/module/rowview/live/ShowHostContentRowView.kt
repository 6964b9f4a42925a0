/*
 * Renders one show-host content row: a main image with a host icon, host name and program name,
 * plus up to two content slots that open a web view when tapped. The constructor inflates the
 * binding, and setData then stores the module info and home-tab id before binding. The image
 * loader builds its app path from that id at bind time, and the click handlers read both fields
 * when tapped. The main image, host and slot-row taps send a GA module event before navigating,
 * plus an e-commerce event when the checked URL is a product or celebshop item link. Images other
 * than the host icon load through AdultAuthentication, using the user's age and
 * adult-certification state from cookies.
 */
package com.velbenor.cjmall.module.rowview.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.live.ShowHostContentModel
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.ShowhostContentItemBinding

/**
 * 쇼호스트코너 상품화되는 콘텐츠
 */
class ShowHostContentRowView(context: Context,val listener: (() -> Unit)?) : RelativeLayout(context) {

    companion object {
        private val TAG = ShowHostContentRowView::class.java.simpleName
    }
    /**
     * Assigned only in initView, which init calls, so it is set before any caller can reach
     * setData.
     */
    private lateinit var binding: ShowhostContentItemBinding
    /**
     * Set by setData and read by click handlers and analytics calls, so a tap reports the values
     * from the most recent setData.
     */
    var mModuleInfo: ShowHostContentModel.ModuleApiTuple? = null
    var mHomeTabId: String? = null

    /**
     * Inflation must come first, because every bind method dereferences binding.
     */
    init {
        initView()
    }

    /**
     * The two fields are assigned before binding because loadImage formats mHomeTabId into the app
     * path as soon as it is called.
     */
    fun setData(item: ShowHostContentModel.ContentsApiTuple, moduleData: ShowHostContentModel.ModuleApiTuple, hometabId: String) {
        mModuleInfo = moduleData
        mHomeTabId = hometabId
        bindMain(item)
        bindContent(item)
    }

    /**
     * Each slot is shown only when its contGubunText is non-null, and a null value hides it with
     * INVISIBLE, so the slot keeps its layout space. A shown slot whose link URL is null or empty
     * gets no row click listener.
     */
    private fun bindContent(item: ShowHostContentModel.ContentsApiTuple) {
        binding.apply {
            if(item.contGubunText1 != null) {
                loadImage(a.d, item.contItemImgFileUrl1?:"", "") {
                    // A tap on the slot image navigates directly with no analytics event, while
                    // the row listener below sends sendGAContent first. Slot links take the link
                    // type code as the second appendRpic argument.
                    goDetail(CommonUtil.appendRpic(item.contItemLinkUrl1, item.contItemLinkTpCd1?.code))
                }
                a.a.visibility = View.VISIBLE
                a.g.text = item.contGubunText1
                a.f.text = item.contSogaeText1
                if(!item.contItemLinkUrl1.isNullOrEmpty()) {
                    a.c.visibility = View.VISIBLE
                    a.a.setOnClickListener {
                        // Index 0 makes sendGAContent read the slot-1 fields and report position
                        // "001".
                        sendGAContent(item, 0)
                        goDetail(CommonUtil.appendRpic(item.contItemLinkUrl1, item.contItemLinkTpCd1?.code))
                    }
                } else {
                    a.c.visibility = View.INVISIBLE
                }
            } else {
                a.a.visibility = View.INVISIBLE
            }
            if(item.contGubunText2 != null) {
                loadImage(b.d, item.contItemImgFileUrl2?:"", "") {
                    goDetail(CommonUtil.appendRpic(item.contItemLinkUrl2, item.contItemLinkTpCd2?.code))
                }
                b.a.visibility = View.VISIBLE
                b?.g?.text = item.contGubunText2
                b?.f?.text = item.contSogaeText2
                if(!item.contItemLinkUrl2.isNullOrEmpty()) {
                    b?.c?.visibility = View.VISIBLE
                    b?.a?.setOnClickListener {
                        // Index 1 makes sendGAContent read the slot-2 fields and report position
                        // "002".
                        sendGAContent(item, 1)
                        goDetail(CommonUtil.appendRpic(item.contItemLinkUrl2, item.contItemLinkTpCd2?.code))
                    }
                } else {
                    b?.c?.visibility = View.INVISIBLE
                }
            } else {
                b.a.visibility = View.INVISIBLE
            }
            // Unlike the null check for slot 1, this needs non-empty text and looks only at slot
            // 1. An empty contGubunText1 shows slot 1 but sets this view to INVISIBLE.
            g.visibility = if(item.contGubunText1?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        }

    }

    private fun bindMain(item: ShowHostContentModel.ContentsApiTuple) {
        binding.apply {
            // A null harmGrade is passed for the main image, while the slots pass a non-null
            // value. Main-image and host links take mHomeTabId as the second appendRpic argument.
            loadImage(d, item?.contMainImgFileUrl?:"", null) {
                sendGABanner(item, mModuleInfo?.clickCd)
                CommonUtil.appendRpic(item?.contLinkUrl, mHomeTabId).run {
                    goDetail(this)
                }
            }
            // The host icon is loaded as a circle directly through ImageLoader, without the adult
            // check.
            ImageLoader.loadCircleImage(e, item?.mobIconImgUrl?:"")
            // Both host views get the same handler: a host GA event, then navigation to
            // contShLinkUrl.
            f?.setOnClickListener {
                sendGAHost(item, mModuleInfo?.clickCd)
                CommonUtil.appendRpic(item?.contShLinkUrl, mHomeTabId).run {
                    goDetail(this)
                }
            }
            e?.setOnClickListener {
                sendGAHost(item, mModuleInfo?.clickCd)
                CommonUtil.appendRpic(item?.contShLinkUrl, mHomeTabId).run {
                    goDetail(this)
                }
            }
            i?.text = item.shNm
            j?.text = item.pgmNm
        }
    }

    private fun initView() {
        // Because attachToRoot is true, the inflated layout becomes a child of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.showhost_content_item,
            this,
            true
        )
    }

    /**
     * The clickListener is rewrapped only when non-null, so a null listener reaches the builder as
     * null.
     */
    private fun loadImage(view: ImageView, imageUrl: String, harmGrade: String?, clickListener:(() -> Unit)?) {
        AdultAuthentication.Builder()
            .harmGrade(harmGrade)
            .userAge(CookieUtil.getUserAge())
            .certYn(CookieUtil.isAdultYn())
            .imageUrl(imageUrl)
            .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))
            .imageView(view)
            .harmGradeImageRes(R.drawable.adult_product)
            .radiusValue(0)
            .clickListener(if (clickListener != null) {
                { clickListener() }
            } else null)
            .build()
            .certificate(context)
    }

    internal fun goDetail(linkUrl: String="") {
        NavigationUtil.gotoWebViewActivity(context, linkUrl)
    }


    /**
     * 콘텐츠 배너 클릭
     */
    private fun sendGABanner(contents: ShowHostContentModel.ContentsApiTuple, clickCode: String?) {
        // A pgmType starting with "P" (for example "P01") is reported with the plus label, and any
        // other value with the live label. The event tag uses mainImgClickCd.
        GAModuleModel()
            .setGALinkTpNItemInfo(contents.linkTpCd, contents.contLinkVal, contents.contLinkMatrNm)
            .setModuleEventTagData(mModuleInfo,mHomeTabId, contents.contDpSeq, contents.dpSeq, null)
            .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, contents.pgmCd)
            .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, contents.pgmNm)
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, if(contents.pgmType.startsWith("P")) "오쇼핑플러스" else "오쇼핑라이브")
            .sendModuleEventTag("콘텐츠", "배너", "페이지이동", null, contents.mainImgClickCd)
            .apply {
                // The e-commerce event is sent only when contLinkUrl is a product URL or
                // contains "/celebshop/item/". The item code and channel code are parsed from that
                // same URL.
                if(contents.contLinkUrl != null &&
                    (GAUtil().isProduct(contents.contLinkUrl) || "/celebshop/item/" in contents.contLinkUrl)
                ) {
                    sendModuleEcommerce(mHomeTabId, contents.contLinkVal, contents.contLinkMatrNm,
                        GAUtil().parseItemCode(contents.contLinkUrl), GAUtil().parseItemChnCd(contents.contLinkUrl))
                }
            }
    }

    /**
     * 콘텐츠 상품 클릭
     */
    private fun sendGAContent( contents: ShowHostContentModel.ContentsApiTuple, productSeq: Int?) {
        // productSeq가 0이면 첫 번째 상품, 그 외에는 두 번째 상품 정보
        val bannerNm = if(productSeq == 0) {
            contents.contGrpDtlLinkMatrNm1
        } else {
            contents.contGrpDtlLinkMatrNm2
        }
        val clickCode = if(productSeq == 0) {
            contents.contGrpDtlClickCd1
        } else {
            contents.contGrpDtlClickCd2
        }
        // A null productSeq falls into the else branches and reads the slot-2 fields, but the
        // position below treats null as 0 and formats it as "001".
        val linkTpCd = if(productSeq == 0) {
            contents.contItemLinkTpCd1
        } else {
            contents.contItemLinkTpCd2
        }

        val linkVal = if(productSeq == 0) {
            contents.contLinkVal1
        } else {
            contents.contLinkVal2
        }

        // The position is productSeq + 1 padded to three digits (0 → "001", 1 → "002"). It is sent
        // both in the event tag data and as dimension 106.
        GAModuleModel()
            .setGALinkTpNItemInfo(linkTpCd?.code, linkVal, bannerNm)
            .setModuleEventTagData(mModuleInfo,mHomeTabId, contents.contDpSeq, contents.dpSeq, "%03d".format((productSeq ?: 0) + 1))
            .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, contents.pgmCd)
            .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, contents.pgmNm)
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, if(contents.pgmType.startsWith("P")) "오쇼핑플러스" else "오쇼핑라이브")
            .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, "%03d".format((productSeq ?: 0) + 1))
            .sendModuleEventTag("콘텐츠", "상품", "페이지이동", null, clickCode)
            .apply {
                // Like the banner event, this checks and parses contLinkUrl, while the link
                // value and name come from the clicked slot.
                if(contents.contLinkUrl != null &&
                    (GAUtil().isProduct(contents.contLinkUrl) || "/celebshop/item/" in contents.contLinkUrl)
                ) {
                    sendModuleEcommerce(mHomeTabId, linkVal, bannerNm,
                        GAUtil().parseItemCode(contents.contLinkUrl), GAUtil().parseItemChnCd(contents.contLinkUrl))
                }
            }
    }

    /**
     * 콘텐츠 쇼호스트 정보 클릭
     */
    private fun sendGAHost(contents: ShowHostContentModel.ContentsApiTuple, clickCode: String?) {
        // Unlike the banner and content events, this sends no link-type or program dimensions,
        // only the module tag data and the event tag with mainImgClickCd.
        GAModuleModel()
            .setModuleEventTagData(mModuleInfo,mHomeTabId, contents.contDpSeq, contents.dpSeq, null)
            .sendModuleEventTag("콘텐츠", "쇼호스트정보", "페이지이동", null, contents.mainImgClickCd)
            .apply {
                // This checks and parses contShLinkUrl, which is the link the host click actually
                // opens.
                if(contents.contShLinkUrl != null &&
                    (GAUtil().isProduct(contents.contShLinkUrl) || "/celebshop/item/" in contents.contShLinkUrl)
                ) {
                    // The checked URL is contShLinkUrl, but the link value and name reported with
                    // it are the main content's contLinkVal and contLinkMatrNm.
                    sendModuleEcommerce(mHomeTabId, contents.contLinkVal, contents.contLinkMatrNm,
                        GAUtil().parseItemCode(contents.contShLinkUrl), GAUtil().parseItemChnCd(contents.contShLinkUrl))
                }
            }
    }
}
