/*
 * The start: opens a page of the site at test_site_url in the configured browser, runs page jobs
 * on it in order and prints each outcome, then the verification failures recorded.
 *
 *   Start <page path> <job> [+ <job> ...]
 *   job:  <PageClass>.<member>[@<SheetName>] [value ...]   or   open <page path>   or   click <XPath>
 *
 * A closure of three or more parameters gets (browser, formKey, formData[, SheetName]), with the page
 * class name as formKey; a closure of two parameters and a method get (browser, formData).
 */
package com.opteamix

import com.opteamix.utils.ErrorUtil
import com.opteamix.web.Browser
import com.pelsavik.config.OpteamixProperties

class Start {

	static final PACKAGES = ['com.pelsavik.app.pom', 'com.pelsavik.app.pages.cm']

	static void main(String[] args) {
		def properties = new OpteamixProperties()
		def site = properties.getProperty(OpteamixProperties.test_site_url)
		def browser = new Browser(properties)
		try {
			browser.open(site + args[0])
			def jobs = [[]]
			args.drop(1).each { it == '+' ? jobs << [] : jobs.last() << it }
			jobs.findAll().each { job ->
				if (job[0] == 'open') {
					browser.open(site + job[1])
				} else {
					try {
						println job[0] + " -> " + (job[0] == 'click' ? browser.click(job[1]) : runJob(browser, job[0], job.drop(1)))
					} catch (Exception e) {
						println job[0] + " -> error: " + e.message?.readLines()?.first()
					}
				}
			}
		} finally {
			browser.quit()
		}
		ErrorUtil.verificationFailures.each { println "Verification failure: " + it.message }
	}

	/**
	 * Runs one job, named <PageClass>.<member>[@<SheetName>], with its data values.
	 */
	static runJob(browser, String name, List values) {
		def (pageName, member, sheetName) = (name =~ /([^.]+)\.([^@]+)@?(.*)/)[0].drop(1)
		def pageClass = PACKAGES.findResult { pack ->
			try { Class.forName(pack + '.' + pageName) } catch (ClassNotFoundException ignored) { null }
		}
		if (pageClass == null) throw new IllegalArgumentException("No page " + pageName)
		def page = pageClass.getDeclaredConstructor().newInstance()
		def formData = new ArrayList(values)
		def job = page.hasProperty(member) ? page."$member" : null
		if (job instanceof Closure) {
			def arguments = job.maximumNumberOfParameters == 2 ? [browser, formData] : [browser, pageName, formData, sheetName]
			return job.call(*arguments.take(job.maximumNumberOfParameters))
		}
		page."$member"(browser, formData)
	}

}
