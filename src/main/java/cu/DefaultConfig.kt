// The name cu.DefaultConfig, as the Postgrest RpcMethod names it: Ktor's HttpMethod.
package cu

typealias DefaultConfig = io.ktor.http.HttpMethod
