/*
 * Groups GA parameter keys into fixed, ordered lists by hit kind: page view per screen, event
 * module and product module. Each list is built once when its companion object loads and is
 * read-only. `@JvmField` lists are static fields to Java; the rest are reached through a Companion
 * getter.
 */
package com.velbenor.cjmall.common.analytics.ga.model

class GAKeySet {
    companion object {

    }

    class Common {
        companion object {
        }
    }

    class PageView {
        companion object {
            @JvmField
            val HOME = listOf(GAKey.HOME_MENUID_89.key, GAKey.HOME_PREV_MENUID_90.key) // "cd89", "cd90"
            @JvmField
            val SHOCK = listOf(GAKey.SHOCK_BROAD_TYPE_97.key, GAKey.SHOCK_BROAD_CD_98.key, GAKey.SHOCK_PGM_NM_100.key) // "cd97", "cd98", "cd100"
            val MOBILE_LIVE = listOf(GAKey.SHOCK_BROAD_TYPE_97.key, GAKey.SHOCK_BROAD_CD_98.key,
                GAKey.API_FROM_LOCATION_99.key, GAKey.SHOCK_PGM_NM_100.key) // "cd97", "cd98", "cd99", "cd100"
            /**
             * Empty lists still give each screen a named entry; iterating one yields no keys.
             */
            @JvmField
            val LEFTMENU = listOf<String>()
            @JvmField
            val SPLASH = listOf<String>()
            @JvmField
            val VOD_DETAIL = listOf<String>()
            @JvmField
            val RECNETVIEW = listOf<String>()
            @JvmField
            val SEARCH_LAYER = listOf<String>()
            @JvmField
            val NOTIFICATIONS = listOf<String>()
            @JvmField
            val SETTINGS = listOf<String>()
            @JvmField
            val SCHEDULE = listOf(GAKey.SCHEDULE_BROAD_TYPE_84.key) // "cd84"
            @JvmField
            val MAIN_POPUP = listOf<String>()
            @JvmField
            val OLIVEMARKET_LAYER = listOf<String>()
            @JvmField
            val SHAKE_LANDING = listOf<String>()
            val FEED_SHORTS = listOf(GAKey.VOD_ID.key, GAKey.VOD_NAME.key, GAKey.FEED_FUNNEL.key)

        }
    }

    class Event {
        companion object {
            /**
             * List order is the three standard event keys first, then the custom click and action
             * type keys, then the schedule depth-sequence and program keys.
             */
            @JvmField
            val MODULE = listOf(GAKey.EVENT_CATEGORY.key, GAKey.EVENT_ACTION.key, GAKey.EVENT_LABEL.key,
                    GAKey.EVENT_CLICKCODE_91.key, GAKey.EVENT_ACTION_TYPE_92.key,
                    GAKey.EVENT_FRONT_4DEPTH_SEQ_101.key, GAKey.EVENT_FRONT_7DEPTH_SEQ_102.key,   // "cd101", "cd102"
                    GAKey.EVENT_PRODUCT_PGMCD_103.key, GAKey.EVENT_PRODUCT_PGMNM_104.key,        // "cd103", "cd104"
                    GAKey.EVENT_PRODUCT_PGM_TYPE_105.key, GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106.key)
        }
    }

    class Product {
        companion object {
            @JvmField
            val MODULE = listOf(GAKey.ECOMMERCE_PRODUCT_ID.key, GAKey.ECOMMERCE_PRODUCT_NAME.key, GAKey.ECOMMERCE_PRODUCT_CHANNEL_CODE_21.key, GAKey.ECOMMERCE_PRODUCT_PGM_CD_22.key,
                GAKey.ECOMMERCE_PRODUCT_PGM_NM_23.key, GAKey.ECOMMERCE_PRODUCT_PGM_TYPE_24.key, GAKey.ECOMMERCE_PRODUCT_ALL_CATEGORY_25.key, GAKey.ECOMMERCE_PRODUCT_LARGE_CATEGORY_26.key,
                GAKey.ECOMMERCE_PRODUCT_MIDDLE_CATEGORY_27.key, GAKey.ECOMMERCE_PRODUCT_SMALL_CATEGORY_28.key, GAKey.ECOMMERCE_PRODUCT_LIST.key, GAKey.ECOMMERCE_STEP.key)
        }
    }
}
