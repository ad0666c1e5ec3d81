/*
 * Declares an empty model type with no fields or behaviour.
 */
package com.galrivan.TamDucService.model;

public class AccountDto {
}
