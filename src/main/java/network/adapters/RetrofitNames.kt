package network.adapters

/** Retrofit's types under the names the copied converter factory and suspend service method use. */
typealias ResponseConverter = retrofit2.Converter<*, *>
typealias ServiceClient = retrofit2.Retrofit
typealias RetrofitInstance = retrofit2.Retrofit
typealias ServiceCall = retrofit2.Call<Any?>
typealias InvocationContext = retrofit2.Call<Any?>
typealias ServiceCallAdapter = retrofit2.CallAdapter<Any?, Any?>

@Suppress("UNCHECKED_CAST")
/** Asks the Retrofit instance for the next response-body converter after [skipPast]. */
fun retrofit2.Retrofit.nextBodyConverter(
    skipPast: retrofit2.Converter.Factory?,
    type: java.lang.reflect.Type,
    annotations: Array<*>,
): ResponseConverter = nextResponseBodyConverter<Any?>(skipPast, type, annotations as Array<Annotation>)
