/*
 * SOAP endpoint for authentication and password change. Each web method delegates to
 * UsuarioServicoLocal.autenticarDto and reshapes the UsuarioDto it returns for the wire.
 * autenticar and autenticarDto catch NegocioException and SistemaException and answer null, while
 * alterarSenha lets them reach the caller.
 */
package br.gov.pa.controleacesso.facade;

import br.gov.pa.controleacesso.dto.UsuarioDto;
import br.gov.pa.controleacesso.dto.UsuarioDtoWebService;
import br.gov.pa.controleacesso.servico.UsuarioServicoLocal;
import br.gov.prodepa.exception.NegocioException;
import br.gov.prodepa.exception.SistemaException;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@Stateless
@SOAPBinding(style = SOAPBinding.Style.RPC)
@WebService(endpointInterface = "br.gov.pa.controleacesso.facade.ControleAcessoFacadeWS", targetNamespace = "http://www.prodepa.gov.br/controleacesso")
public class ControleAcessoFacadeBeanWS implements ControleAcessoFacadeWS {

	/**
	 * Injected by the container; this stateless bean keeps no other state between calls.
	 */
	@EJB
	private UsuarioServicoLocal usuarioServico;

	@WebMethod
	public String[] autenticar(
			@WebParam(name = "aplicacao") long aplicacao,
			@WebParam(name = "login") String login,
			@WebParam(name = "senha") String senha) {
		
		try {
			// Only the authenticated user's operation codes are used here.
			List<String> operacoes = usuarioServico.autenticarDto(aplicacao, login, senha).getOperacoes();

			if (operacoes == null){
				return null;				
			} else {
				// Copies the codes in list order; an empty list gives a zero-length array, which
				// differs from the null returned for a null list or a failed authentication.
				String [] lista = new String[operacoes.size()];
				int i = 0;
				if (operacoes.size() > 0){
					for (String codigo: operacoes){
						lista[i] = codigo;
						i++;
					}	
				}					
				return lista;
			}
		} catch (NegocioException e) {
			return null;
		} catch (SistemaException e) {
			return null;
		}
	}
	
	@WebMethod
	public UsuarioDtoWebService autenticarDto(
			@WebParam(name = "aplicacao") long idAplicacao,
			@WebParam(name = "login") String login,
			@WebParam(name = "senha") String senha) {
		
		try {
			
			UsuarioDto usuarioDto = usuarioServico.autenticarDto(idAplicacao, login, senha);
			// Copies seven fields of the service DTO into the web service DTO.
			return new UsuarioDtoWebService(
					usuarioDto.getAtivo(), 
					usuarioDto.getId(), 
					usuarioDto.getLogin(), 
					usuarioDto.getMatricula(), 
					usuarioDto.getNome(),
					usuarioDto.getOperacoes(),
					usuarioDto.getTrocouSenha());
			
		} catch (NegocioException e) {
			// Both exception types are printed and then fall through to the null return below.
			e.printStackTrace();
		} catch (SistemaException e) {
			e.printStackTrace();
		}
		
		return null;
	}

	@WebMethod
	public void alterarSenha(
			@WebParam(name = "aplicacao") long idAplicacao,
			@WebParam(name = "login") String login,
			@WebParam(name = "senhaAntiga") String senhaAntiga,
			@WebParam(name = "senhaNova") String senhaNova) throws NegocioException, SistemaException {
		// Writes only the application id and login to standard output, never the passwords.
		System.out.println("idAplicacao: " + idAplicacao + " login: " + login);
		// The old password must authenticate first; the UsuarioDto returned by that call is what
		// alterarSenha receives together with senhaNova.
		usuarioServico.alterarSenha(usuarioServico.autenticarDto(idAplicacao, login, senhaAntiga), senhaNova);
	}

}
