/*
 * Runs one network request and exposes its state as LiveData of Resource. Construction posts
 * loading and calls the subclass's createCall on the main dispatcher. The LiveData passed to
 * onSuccess is observed once; its value goes through processResponse and saveCallResult on the IO
 * dispatcher, then is posted as success. A callback error, a Result code other than 1 or a null
 * value ends in fetchFailed, which sets an error.
 */
package com.example.imlive.repositories

import androidx.annotation.MainThread
import androidx.annotation.NonNull
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.example.imlive.ResultCallBack
import com.example.imlive.im.data.Resource
import com.example.imlive.im.data.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class NetworkOnlyResource<ResultType> {
    private val result: MediatorLiveData<Resource<ResultType>> = MediatorLiveData()
    private val TAG = "NetworkBoundResource"
    var scope: CoroutineScope

    init{
        scope = CoroutineScope(Dispatchers.Main + Job())
        // Launching instead of calling init directly defers it past construction, so subclass
        // properties are set before createCall runs.
        scope.launch {
            init()
        }
    }

    open fun init() {
        result.value = Resource.loading(null)
        fetchFromNetwork()
    }


    open fun asLiveData(): LiveData<Resource<ResultType>> = result



    @MainThread
    abstract fun createCall(@NonNull callBack: ResultCallBack<LiveData<ResultType>>)

     open fun fetchFromNetwork() {

        createCall(object: ResultCallBack<LiveData<ResultType>> {
            override fun onError(error: Int, errorMsg: String) {
                scope.launch {
                    fetchFailed(error, errorMsg)
                }
            }
            override fun onSuccess(apiResponse: LiveData<ResultType>) {
                scope.launch {
                    // The observer fires on each emission, but onApiResult removes the source at
                    // the first value, so only one emission is handled.
                    result.addSource(apiResponse) {
                        onApiResult(this@NetworkOnlyResource, apiResponse, it)
                    }
                }
            }
        })
    }

    @MainThread
    open fun fetchFailed(code: Int, message: String) {
        onFetchFailed()
        result.value = Resource.error(message, null)
    }

    private fun onApiResult(resource: NetworkOnlyResource<ResultType>, data: LiveData<*>, item: Any?) {
        resource.result.removeSource(data)
        if (item != null) {
            if (item is Result<*>) {
                val code = item.code
                // Only code 1 counts as success; for example, Result(0, x) produces an error with
                // an empty message.
                if (code != 1) {
                    resource.fetchFailed(code, "")
                    return
                }
            }
            resource.scope.launch(Dispatchers.IO) {
                val response = item as ResultType
                // A throwing processResponse or saveCallResult is swallowed, so success is still
                // posted.
                try{
                    resource.saveCallResult(resource.processResponse(response))

                }catch (e:Exception){
                    // 保存失败时忽略，仍然分发结果
                }
                // postValue is needed because this runs on an IO thread; the original response is
                // emitted, not processResponse's return value.
                resource.result.postValue(Resource.success(response))
            }
        } else {
            // A null emission becomes an error with code 1 and an empty message.
            resource.fetchFailed(1, "")
            return
        }
    }

    open fun onFetchFailed() {
    }

    @WorkerThread
    open fun processResponse(response: ResultType): ResultType {
        return response
    }

    @WorkerThread
    open fun saveCallResult(item: ResultType){}


}
