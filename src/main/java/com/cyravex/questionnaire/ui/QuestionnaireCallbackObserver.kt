/*
 * LiveData observer that forwards each value to a wrapped function. Equality and hashCode follow
 * that function, so two wrappers around the same function are equal; kind is stored but never read
 * here.
 */
package com.cyravex.questionnaire.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class QuestionnaireCallbackObserver(
    val function: Function1<Any?, Unit>,
    val kind: Int
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
