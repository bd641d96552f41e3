/*
 * Base of every page object. A page holds its jobs as closures and methods that take the browser
 * and the data values; the start and the tests call them on one browser.
 */
package com.opteamix.web

class WebPage {
}
