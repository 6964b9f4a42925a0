/*
 * Describes a subtitle row in a module list: its text, text size, dp padding, a style value, and
 * grouping data exposed through StickyItem. Instances come only from SubTitleEntityBuilder, since
 * the constructor is private. Each builder setter stores one value and returns the builder for
 * chaining, and build() copies the current values into a new entity. The same builder can be built
 * again to make more entities with its current settings.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.common

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel

class SubTitleEntity private constructor(
    val textStr: String,
    val textSizeDp: Int,
    val paddingStartDp: Int,
    val paddingTopDp: Int,
    val paddingEndDp: Int,
    val paddingBottomDp: Int,
    val textStyle: Int,
    val parentModule: String?,
    private var groupId: Int = -1,
    val dpCateModuleId: String?
) : ModuleModel, StickyItem {

    /**
     * Starts at -1 and is assigned after construction; the setter only stores the value.
     */
    var categoryIndex = -1
        set(value) {
            field = value
        }

    /**
     * Returns the groupId given to the builder, or -1 when setGroupId was never called.
     */
    override fun getItemGroupId(): Int {
        return groupId
    }

    /**
     * Every instance reports the same module type code, whatever its content.
     */
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_COMMON_SUB_TITLE.tpCd
    }

    /**
     * Stays null unless setDpCateModuleId was given a value.
     */
    override fun getDpModuleId(): String? {
        return dpCateModuleId
    }

    class SubTitleEntityBuilder {
        /**
         * Defaults used when a setter is skipped: empty text, size 15, zero padding and style,
         * group -1, null module ids.
         */
        private var textStr: String = ""
        private var textSizeDp: Int = 15
        private var paddingStartDp: Int = 0
        private var paddingTopDp: Int = 0
        private var paddingEndDp: Int = 0
        private var paddingBottomDp: Int = 0
        private var textStyle: Int = 0
        private var groupId: Int = -1
        private var parentModule: String? = null
        private var dpCateModuleId: String? = null

        fun setText(text: String): SubTitleEntityBuilder {
            this.textStr = text
            return this
        }

        fun setTextSizeDp(textSizeDp: Int): SubTitleEntityBuilder {
            this.textSizeDp = textSizeDp
            return this
        }

        fun setPaddingStartDp(paddingStartDp: Int): SubTitleEntityBuilder {
            this.paddingStartDp = paddingStartDp
            return this
        }

        fun setPaddingTopDp(paddingTopDp: Int): SubTitleEntityBuilder {
            this.paddingTopDp = paddingTopDp
            return this
        }

        fun setPaddingEndDp(paddingEndDp: Int): SubTitleEntityBuilder {
            this.paddingEndDp = paddingEndDp
            return this
        }

        fun setPaddingBottomDp(paddingBottomDp: Int): SubTitleEntityBuilder {
            this.paddingBottomDp = paddingBottomDp
            return this
        }

        fun setTextStyle(textStyle: Int): SubTitleEntityBuilder {
            this.textStyle = textStyle
            return this
        }

        fun setGroupId(groupId: Int): SubTitleEntityBuilder {
            this.groupId = groupId
            return this
        }

        /**
         * Takes only a non-null value, unlike setDpCateModuleId, so a builder's parentModule
         * cannot be set back to null.
         */
        fun setParentModule(module: String): SubTitleEntityBuilder {
            this.parentModule = module
            return this
        }

        fun setDpCateModuleId(dpCateModuleId: String?): SubTitleEntityBuilder {
            this.dpCateModuleId = dpCateModuleId
            return this
        }

        fun build(): SubTitleEntity {
            return SubTitleEntity(
                textStr,
                textSizeDp,
                paddingStartDp,
                paddingTopDp,
                paddingEndDp,
                paddingBottomDp,
                textStyle,
                parentModule,
                groupId,
                dpCateModuleId
            )
        }
    }
}
