/*
 * Holds a list of user records together with an integer total count.
 */
package com.calvatro.core.network.dto

data class UsersResponseDto(
    val users: List<UserDataDto>,
    val total: Int
)
