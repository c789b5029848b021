package flowops

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/**
 * The participant detail view model's tracking stream as its pages observe it (viewModel.trackingData.observe):
 * the combined flow as a LiveData, collected while observed. [kind] is the R8 selector; every kind does the same.
 */
@Suppress("FunctionName")
fun FlowOperator(flow: Flow<Any?>, kind: Int): LiveData<Any?> = flow.asLiveData()
