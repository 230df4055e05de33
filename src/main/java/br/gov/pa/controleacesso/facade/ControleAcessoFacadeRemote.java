/*
 * Declares the remote EJB view of the access-control facade. It is limited to user password
 * changes, authentication, autorizar, and queries for users and applications. As a @Remote
 * interface its arguments and results are passed by value, so the DTOs and entities here must be
 * serializable, and changes a caller makes to returned objects do not reach the server.
 */
package br.gov.pa.controleacesso.facade;

import br.gov.pa.controleacesso.dto.BuscaUsuarioDto;
import br.gov.pa.controleacesso.dto.UsuarioDto;
import br.gov.pa.controleacesso.entity.Aplicacao;
import br.gov.pa.controleacesso.entity.Usuario;
import br.gov.prodepa.exception.NegocioException;
import br.gov.prodepa.exception.SistemaException;
import br.gov.prodepa.exception.control.AnexoManipulador;
import br.gov.prodepa.exception.security.PassaportInvalidoException;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface ControleAcessoFacadeRemote {

	/* Usuário */
	public UsuarioDto alterarSenha(final UsuarioDto usuario, final String senhaNova) throws PassaportInvalidoException,NegocioException,SistemaException;
	public UsuarioDto resetarSenha(final UsuarioDto usuario, final String senhaNova) throws PassaportInvalidoException,NegocioException,SistemaException;
	public UsuarioDto alterarSenhaGlobal(final UsuarioDto usuario, final String senhaNova) throws PassaportInvalidoException,NegocioException,SistemaException;
	
	/* AUTENTICAÇÂO */
	public Usuario autenticar(final Aplicacao aplicacao, final String login, final String senha) throws PassaportInvalidoException,NegocioException,SistemaException;
	public UsuarioDto autenticarDto(final Aplicacao aplicacao, final String login, final String senha) throws PassaportInvalidoException,NegocioException,SistemaException;
	public UsuarioDto autenticarDto(final long idAplicacao, final String login, final String senha) throws PassaportInvalidoException,NegocioException,SistemaException;
	/**
	 * Appears only in this view, not in ControleAcessoFacadeLocal, and answers with an
	 * AnexoManipulador rather than a user object.
	 */
	public AnexoManipulador autorizar(final String login, final String senha) throws PassaportInvalidoException,NegocioException,SistemaException;

	/* CONSULTAS */
	public List<Usuario> buscarUsuarioEntity(final UsuarioDto usuario) throws PassaportInvalidoException,NegocioException,SistemaException;
	public List<UsuarioDto> buscarUsuarioDto(final UsuarioDto usuario) throws PassaportInvalidoException,NegocioException,SistemaException;
	public List<UsuarioDto> buscarUsuarioDtoPorAplicacao(final BuscaUsuarioDto filtro) throws PassaportInvalidoException,NegocioException,SistemaException;
	/**
	 * Also remote-only; it takes a boxed Long, so null can be passed, unlike the primitive long
	 * ids of autenticarDto.
	 */
	public Usuario buscarUsuarioPorId(final Long id)throws PassaportInvalidoException,NegocioException,SistemaException;
	public Aplicacao buscarAplicacaoPorCodigo(final int codigo)throws PassaportInvalidoException,NegocioException,SistemaException;
	
	
}
