package resource

import androidx.lifecycle.MutableLiveData
import livedata.Resource

/** Holds Resource<T>; setValue/postValue also take the bare data and wrap it. */
class ResourceLiveData<T> : MutableLiveData<Resource<T>>() {
    @JvmName("setData")
    fun setValue(data: T) = setValue(Resource(data))

    @JvmName("postData")
    fun postValue(data: T) = postValue(Resource(data))
}
