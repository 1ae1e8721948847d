/*
 * These extensions change the current list in place and post that same instance again. Each casts
 * value to ArrayList, so value must be a non-null ArrayList.
 */
package com.cyravex.core_common.utils

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<List<T>>.add(item: T) {
    val newList = this.value as ArrayList<T>
    newList.add(item)
    this.postValue(newList)
}

fun <T> MutableLiveData<List<T>>.remove(position: Int) {
    val newList = this.value as ArrayList<T>
    newList.removeAt(position)
    this.postValue(newList)
}

fun <T> MutableLiveData<List<T>>.add(item: List<T>) {
    val newList = this.value as ArrayList<T>
    newList.addAll(item)
    this.postValue(newList)
}
