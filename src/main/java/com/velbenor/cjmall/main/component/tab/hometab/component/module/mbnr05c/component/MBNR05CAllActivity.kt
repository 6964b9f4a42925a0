/*
 * Shows every content entry of a module in a vertical list on its own screen. onCreate reads the
 * list, module info, home tab id and start position from the launching intent, then fills the
 * adapter. Once layout has run, it scrolls to the start position. Tapping the close image sends a
 * close log before the screen finishes.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.component

import android.os.Build
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.util.Utils
import com.velbenor.R
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05CContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.component.component.MBNR05CAllListAdapter
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05C

import app.databinding.ActivityMbnr05cBinding

/**
 * Intent extra keys. The caller must store its values under these same names, or onCreate reads
 * nulls and defaults.
 */
private const val CONTENT_LIST_ITEM = "content_list"
private const val MODULE_BASE_INFO = "module_base_info"
private const val HOMETAB_ID = "hometab_id"
private const val CURRENT_POSITION = "current_position"

class MBNR05CAllActivity : FragmentActivity() {
    private val adapter = MBNR05CAllListAdapter()
    private lateinit var binding: ActivityMbnr05cBinding

    /**
     * Only on API 35 and above does this pad the container for the system bars and set the status
     * bar text color; older versions keep the default insets.
     */
    private fun setInsetEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Utils.setBottomPaddingAndOtherMargins(binding.container)
            Utils.setStatusBarTextColor(window, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list extra gives null here, and it becomes an empty list when the adapter is
        // filled.
        val list = intent.getSerializableExtra(CONTENT_LIST_ITEM) as ArrayList<MBNR05CContentEntity>?
        val moduleBaseInfo = intent.getSerializableExtra(MODULE_BASE_INFO) as ModuleBaseInfoEntity?
        val hometabId = intent.getStringExtra(HOMETAB_ID)
        // Defaults to 0, the first row, when the extra is absent.
        val currentPosition = intent.getIntExtra(CURRENT_POSITION, 0)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mbnr05c_all)
        binding.recyclerView.apply {
            this.adapter = this@MBNR05CAllActivity.adapter
            setHasFixedSize(true)
        }
        binding.titleText.text
        binding.imageView.setOnClickListener {
            LogMBNR05C().sendAllCloseGA(moduleBaseInfo, hometabId)
            finish()
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MBNR05CAllActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
        // A null list is replaced by an empty one, so the adapter always receives a list.
        adapter.setData(
            hometabId,
            moduleBaseInfo,
            list ?: arrayListOf()
        )
        // Posting waits until the RecyclerView has been laid out with the new data before
        // scrolling. Offset 0 puts the chosen row at the top edge; for example, position 3 shows
        // the fourth entry first.
        binding.recyclerView.post {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                currentPosition,
                0
            )
        }
        // Runs after setContentView because it reads binding.container.
        setInsetEdgeToEdge()
    }
}
