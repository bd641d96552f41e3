/*
 * Empty page object whose behaviour all comes from the inherited WebPage.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebPage

class HomePage extends WebPage{

}
