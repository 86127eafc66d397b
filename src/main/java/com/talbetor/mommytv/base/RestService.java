/*
 * Declares a service interface that has no methods.
 */
package com.talbetor.mommytv.base;

public interface RestService {

}
