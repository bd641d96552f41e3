/*
 * Page object for the event schedule page, whose nested form declares no locators or actions.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

public class EventSchedulePage extends WebPage {

    public EventSchedulePage() {}

    static class EventSchduleForm extends WebForm {

        public EventSchduleForm() {}

    }
}
