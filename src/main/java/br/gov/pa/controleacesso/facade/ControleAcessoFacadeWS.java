/*
 * Declares the SOAP contract, named GeneralSecurity in RPC style, that ControleAcessoFacadeBeanWS
 * implements; it is also marked @Remote for EJB clients.
 */
package br.gov.pa.controleacesso.facade;

import br.gov.pa.controleacesso.dto.UsuarioDtoWebService;
import br.gov.prodepa.exception.NegocioException;
import br.gov.prodepa.exception.SistemaException;

import javax.ejb.Remote;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@Remote
@WebService(targetNamespace = "http://www.prodepa.gov.br/controleacesso", name="GeneralSecurity")	
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface ControleAcessoFacadeWS {

	/**
	 * The WebParam names are the SOAP part names, so both authentication methods expose
	 * "aplicacao" whatever the Java parameter is called; renaming them breaks existing clients.
	 */
	@WebMethod
	public String [] autenticar(@WebParam(name="aplicacao") long aplicacao, @WebParam(name="login") String login, @WebParam(name="senha") String senha);

	@WebMethod
	public UsuarioDtoWebService autenticarDto(@WebParam(name="aplicacao") long idAplicacao, @WebParam(name="login") String login, @WebParam(name="senha") String senha);
	
	/**
	 * Only this operation declares NegocioException and SistemaException, which JAX-WS reports to
	 * the SOAP client as faults.
	 */
	@WebMethod
	public void alterarSenha(@WebParam(name="aplicacao") long idAplicacao, @WebParam(name="login") String login, @WebParam(name="senhaAntiga") String senhaAntiga, @WebParam(name="senhaNova") String senhaNova) throws NegocioException, SistemaException;
}
