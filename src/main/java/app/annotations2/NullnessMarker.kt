/*
 * Declares a parameterless marker annotation for functions, type parameters and type uses, kept in
 * compiled classes but hidden from reflection.
 */
package app.annotations2

import app.billing.Qualifier
import app.billing.Scope
import app.meta.Tag

@Qualifier
@Scope
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.TYPE
)
@Tag
annotation class NullnessMarker
