/*
 * Release-build name for kotlin's DslMarker, the meta-annotation on app.extras' Inject2 (a copy of
 * lifecycle's ViewModelFactoryDsl) and on app.annotations' Marker.
 */
package Y2

typealias g_2 = DslMarker
