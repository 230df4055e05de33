/*
 * Reads two remote URLs from the "remotes" resource bundle and exposes them to a page-scoped Seam
 * component, one shared statically and one copied per instance.
 */
package br.gov.pa.controleacesso.util;

import java.util.ResourceBundle;

import org.jboss.seam.ScopeType;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.annotations.Scope;

@Scope(ScopeType.PAGE)
@Name("enderecoRemoto")
public class EnderecoRemoto {

	/**
	 * Loaded once at class initialization; a missing bundle or key throws MissingResourceException
	 * there.
	 */
	public static final ResourceBundle bundle = ResourceBundle.getBundle("remotes");
	
	/**
	 * Static, so its setter changes the value for every instance.
	 */
	public static String URL_NUCLEO_PA = bundle.getString("URL_NUCLEO_PA");
	/**
	 * Read per instance, so its setter changes only this page's copy.
	 */
	private String URL_ALTERACAO_SENHA = bundle.getString("URL_ALTERACAO_SENHA");
	
	public static String getURL_NUCLEO_PA() {
		return URL_NUCLEO_PA;
	}
	public static void setURL_NUCLEO_PA(String uRLNUCLEOPA) {
		URL_NUCLEO_PA = uRLNUCLEOPA;
	}
	
	public String getURL_ALTERACAO_SENHA() {
		return URL_ALTERACAO_SENHA;
	}
	public void setURL_ALTERACAO_SENHA(String uRLALTERACAOSENHA) {
		URL_ALTERACAO_SENHA = uRLALTERACAOSENHA;
	}
	
	
}
