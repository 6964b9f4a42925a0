/*
 * Collects shared string constants in a companion object, so callers read them through the class
 * name without creating an instance; each is const, fixed at compile time.
 */
package com.velbenor.cjmall.abtest

class FirebaseABTestConstants {
    companion object {
        const val RIGHT = "right"
        const val LEFT = "left"
        const val AB_TEST_BUCKET_KEY = "bucket"
        const val AB_TEST_TYPE_KEY = "test_type"
        const val AB_TEST_HOME_TAB_ID_KEY = "hometab_id"
        const val AB_TEST_CONVERT_HOMETAB_ID_KEY = "convert_hometab_id"
        const val MENU_KEY = "menu"
        const val AB_TEST = "AB_TEST"
        const val HOME_TAB_ID_LIST_BEFORE = "abtest_hometab_id_list_before:"
        const val HOME_TAB_ID_LIST_AFTER = "abtest_hometab_id_list_after:"
        const val ABTEST_TEST_ID_IS_VALID = "abtest_testid_is_valid:"
        const val ABTEST_SAVE_IN_LOCAL = "abtest_firebase_save_in_local:"
        const val ABTEST_GA = "abtest_ga_data:"
        const val ABTEST_LIVE_LOG_DEFAULT = "."

        /**
         * Each of these four codes is a single uppercase letter, kept distinct from the others.
         */
        const val INSERT = "I"
        const val DELETE = "D"
        const val REPLACE = "R"
        const val MOVE = "M"

        const val ABTEST_FIREBASE_JSON = "abtest_fbjson:"

        /**
         * These three keys use camel case, unlike the snake-case keys above.
         */
        const val AB_TEST_HOME_TAB = "abtestHometab"
        const val AB_TEST_HOME_TAB_API = "abtestHometabAPI"
        const val AB_TEST_WEBVIEW = "abtestWebview"
    }
}
