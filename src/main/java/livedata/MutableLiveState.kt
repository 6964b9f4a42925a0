package livedata

import androidx.lifecycle.MutableLiveData

class MutableLiveState<T> : MutableLiveData<Resource<T>>() {
    fun setData(data: T?) = setValue(Resource(data))
    fun postData(data: T?) = postValue(Resource(data))
}
