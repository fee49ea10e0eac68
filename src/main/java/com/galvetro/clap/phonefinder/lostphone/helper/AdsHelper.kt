/*
 * Declares AdsHelper as an empty class with no members or behavior.
 */
package com.galvetro.clap.phonefinder.lostphone.helper

class AdsHelper
