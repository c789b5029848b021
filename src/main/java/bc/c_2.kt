// R8 name bc.c_2: written from its caller (app.coroutines.LambdaDispatcher kind 21 casts its argument to it and
// returns it); no library class was found for it.
package bc

interface c_2
