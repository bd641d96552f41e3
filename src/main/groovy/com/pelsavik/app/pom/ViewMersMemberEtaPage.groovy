/*
 * A page object with no members of its own; all its behaviour comes from WebPage.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebPage

class ViewMersMemberEtaPage extends WebPage {
}
