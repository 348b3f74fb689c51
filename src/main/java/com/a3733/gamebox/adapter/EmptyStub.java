/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.a3733.gamebox.adapter;

class EmptyStub {}
