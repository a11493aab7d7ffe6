package o00o0Ooo.O0o0o.O0o0o.o0OOOO00

// R8's name for retrofit's Response (the news API's return type).
typealias oOO00oo<T> = retrofit2.Response<T>
