/*
 * Empty class with no fields or methods.
 */
package com.torrivio.ydhospital.model;

public class QryDetailBean
{
}
