// Stand-in for the unserved TopOn ad SDK (com.anythink.splashad.api): the small "eye" view a splash may leave behind; none here.
package com.anythink.splashad.api;

public class ATSplashEyeAd {
}
