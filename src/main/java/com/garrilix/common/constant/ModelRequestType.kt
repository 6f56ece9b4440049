/*
 * Four request-kind constants; each carries only its name and ordinal.
 */
package com.garrilix.common.constant

enum class ModelRequestType {
    NEW_YI_DUN_VERIFY_MODEL, NEW_YI_DUN_VERIFY_ERROR_MODEL, NEW_USER_AUTH_MODEL, NEW_TI_XIAN_MODEL
}
