/*
 * Local EJB view of the user service: authentication by Aplicacao entity or by id, returning
 * either the entity or a DTO with a session passport, plus password change, global change and
 * reset.
 */
package br.gov.pa.controleacesso.servico;

import br.gov.pa.controleacesso.dto.UsuarioDto;
import br.gov.pa.controleacesso.entity.Aplicacao;
import br.gov.pa.controleacesso.entity.Usuario;
import br.gov.prodepa.exception.NegocioException;
import br.gov.prodepa.exception.SistemaException;

import javax.ejb.Local;

@Local
public interface UsuarioServicoLocal {

  /**
   * Every method declares SistemaException, though the bean throws at most NegocioException and
   * resetarSenha throws neither. Callers using this view must still handle both.
   */
  public Usuario autenticar(final Aplicacao aplicacao, final String login, final String senha) throws NegocioException,SistemaException;
  public UsuarioDto autenticarDto(final Aplicacao aplicacao, final String login, final String senha) throws NegocioException,SistemaException;
  public UsuarioDto autenticarDto(final long idAplicacao, final String login, final String senha) throws NegocioException,SistemaException;
  public UsuarioDto alterarSenha(final UsuarioDto usuario, final String senhaNova) throws NegocioException,SistemaException;
  public UsuarioDto alterarSenhaGlobal(final UsuarioDto usuario, final String senhaNova) throws NegocioException,SistemaException;
  public UsuarioDto resetarSenha(final UsuarioDto usuario, final String senhaNova) throws NegocioException,SistemaException;

}
