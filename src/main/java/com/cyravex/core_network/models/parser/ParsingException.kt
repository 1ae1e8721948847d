package com.cyravex.core_network.models.parser

/**
 * Raised by the parsers when an API model lacks a field or holds a value they can't use.
 */
class ParsingException(
    val parserName: String,
    val fieldName: String,
    val fieldValue: String?,
    val reason: String?,
    val otherDetails: String,
) : Exception("$parserName: field $fieldName ($fieldValue) rejected: $reason [$otherDetails]")
