package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * 갱신할 모듈 index 목록을 전달하는 LiveData
 */
class NotifyIndexLiveData : MutableLiveData<List<Int>>()
