// Stand-in for the Bukkit API: how a configuration is saved.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private String header;

	public String header() {
		return header;
	}

	public FileConfigurationOptions header(String header) {
		this.header = header;
		return this;
	}

	/** No defaults are ever set here, so there is nothing to copy. */
	public boolean copyDefaults() {
		return false;
	}
}
