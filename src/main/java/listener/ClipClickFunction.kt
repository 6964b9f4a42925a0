package listener

typealias ClipClickFunction = (com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel, String?, String?) -> Unit
