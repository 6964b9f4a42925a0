/*
 * Shows the hamburger menu's banner, theme shop and category sections from a view model shared
 * with the host activity. Observers registered in onCreateView switch rootLayout on while loading
 * and show errorView on an error flag or unusable data. Only data with a non-empty brand tab list
 * leads to the three sections being bound. The error view's retry asks the host
 * HamburgerMenuActivity to reload the menu. Banner auto-swipe follows the fragment's resume and
 * pause.
 */
package app.hamburgermenu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuMainEntity
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.cjmall.hmb.activity.HamburgerMenuViewModel
import app.databinding.HamburgerMenuCategoryBinding

class HamburgerMenuFragment : Fragment() {
    private var binding: HamburgerMenuCategoryBinding? = null
    /**
     * Scoped to the host activity, so data the activity loads reaches this fragment without
     * passing it in.
     */
    private val viewModel: HamburgerMenuViewModel by activityViewModels()

    /**
     * ViewModel 관찰
     */
    private fun observeViewModel() {
        with(viewModel) {
            // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and binding
            // is not touched afterwards.
            mainData.observe(viewLifecycleOwner, Observer { event ->
                val data: HamburgerMenuMainEntity? = event.data

                // Any arriving result, good or bad, hides the view that the loading observer
                // shows.
                binding?.rootLayout?.visibility = View.GONE

                // Null data or an empty brand tab list shows the error view and binds no section,
                // even if banners or categories are present.
                if (data == null || data.displayBrandTabList.isNullOrEmpty()) {
                    binding?.errorView?.visibility = View.VISIBLE
                    return@Observer
                }

                bindBannerList(data)
                bindThemeShopList(data)
                bindCategoryList(data)
            })

            mainLoading.observe(viewLifecycleOwner,
                Observer { event ->
                    val isLoading = event.data == true
                    binding?.rootLayout?.visibility = if (isLoading) View.VISIBLE else View.GONE
                })

            mainError.observe(viewLifecycleOwner, Observer { event ->
                val isError = event.data == true
                binding?.errorView?.visibility = if (isError) View.VISIBLE else View.GONE
            })
        }
    }

    /**
     * init
     */
    private fun initView() {
        binding?.let {
            it.errorView.initView(null) {
                // If the context's activity is not a HamburgerMenuActivity, the safe cast gives
                // null and the retry does nothing.
                val activity = ConvertUtil.getActivityContext(context) as? HamburgerMenuActivity
                activity?.loadMenuData()
            }
        }
    }

    private fun bindBannerList(content: HamburgerMenuMainEntity) {
        context ?: return

        // isNullOrEmpty is true when displayBannerList is null, so the !! below runs only on a
        // non-null list.
        if (!content.displayBannerList?.bannerList.isNullOrEmpty()) {
            binding?.bannerList?.visibility = View.VISIBLE
            binding?.bannerList?.setData(content.displayBannerList!!)
        } else {
            binding?.bannerList?.visibility = View.GONE
        }
    }

    private fun bindCategoryList(content: HamburgerMenuMainEntity) {
        binding?.let {
            if (!content.displayOneDepthCategoryList.isNullOrEmpty()) {
                it.viewCategoryList.visibility = View.VISIBLE
                // 뷰 높이가 정해진 뒤에 데이터 설정
                it.viewCategoryList.post {
                    it.viewCategoryList.setData(content, it.viewCategoryList.height)
                }
            } else {
                it.viewCategoryList.visibility = View.GONE
                it.viewCategoryList.visibility = View.GONE
            }
        }
    }

    private fun bindThemeShopList(content: HamburgerMenuMainEntity) {
        context ?: return
        binding ?: return

        if (!content.displayThemeShopList?.themeShopList.isNullOrEmpty()) {
            binding?.rvThemeshop?.visibility = View.VISIBLE
            binding?.rvThemeshop?.setData(content.displayThemeShopList!!)
        } else {
            binding?.rvThemeshop?.visibility = View.GONE
        }
    }

    /**
     * Uses the banner's onPause, while the resume path below calls resumeAutoSwipe.
     */
    fun pauseBannerList() {
        binding?.bannerList?.onPause()
    }

    fun resumeBannerList() {
        binding?.bannerList?.resumeAutoSwipe()
    }

    /**
     * Fragment 최초로 생성할 때 호출
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Fragment 가 Layout을 inflate 하는 시점
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HamburgerMenuCategoryBinding.inflate(inflater, container, false)
        observeViewModel()
        initView()
        // Non-null here because binding was assigned at the top of this method.
        return binding!!.root
    }

    /**
     * Fragment 가 v화면에 보이기 직전 onViewCreated() 이후에 호출
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Fragment 가 화면에 보이거나, onStop() 으로부터 재개될 때 호출 (ViewPager 등이 미리 불러오고 보여지는 시점에 수행
     */
    override fun onResume() {
        super.onResume()
        // Auto-swipe restarts on every resume, including a return from another screen.
        resumeBannerList()
    }

    /**
     * Fragmet 에서 사용자와 상호작용할 수 없음, 다이얼로그 형태로 일부 화면이 가려진경우
     */
    override fun onPause() {
        // The banner is paused before super.onPause runs.
        pauseBannerList()
        super.onPause()
    }
}
